/*
 * Checks that TypeCapture captures the same parameterized type whether it is made as an anonymous
 * subclass or from a reflected field type.
 */
package typecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeCaptureTest {

    /**
     * The field is public so that getField finds it, and its generic type matches the capture in
     * the first test.
     */
    public Map<String, List<Integer>> balances;

    @Test
    public void capturesTheGenericTypeASubclassNames() throws Exception {
        TypeCapture<Map<String, List<Integer>>> captured = new TypeCapture<Map<String, List<Integer>>>() {};
        TypeCapture<?> fromField = TypeCapture.fromType(getClass().getField("balances").getGenericType());
        assertEquals(Map.class, captured.getRawType());
        assertEquals(fromField, captured);
        assertEquals(fromField.hashCode(), captured.hashCode());
        assertEquals("java.util.Map<java.lang.String, java.util.List<java.lang.Integer>>", captured.toString());
    }

    @Test
    public void refusesACaptureWithoutTypeArgument() {
        // A direct instance is not an anonymous subclass, so no type argument can be read from it
        // and the constructor throws.
        assertThrows(RuntimeException.class, () -> new TypeCapture<String>());
    }
}
