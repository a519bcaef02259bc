/*
 * Captures a generic type as a canonical Gson Type with its raw class and a cached hash. The
 * no-argument constructor reads the type argument from the runtime class's direct generic
 * superclass, so it works only through a subclass such as new TypeCapture<List<String>>() {}. The
 * Type constructor canonicalizes a given type instead. Equality compares the types through
 * $Gson$Types.equals.
 */
package typecapture;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeCapture<T> {

  public final Type type;

  public final Class<? super T> rawType;

  public final int hash;

  public TypeCapture() {
    type = resolveSuperclassType(getClass());
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    hash = type.hashCode();
  }

  public TypeCapture(Type type) {
    this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hash = this.type.hashCode();
  }

  public static <T> TypeCapture<T> fromClass(Class<T> clz) {
    return new TypeCapture<T>(clz);
  }

  public static TypeCapture<?> fromType(Type type) {
    return new TypeCapture<>(type);
  }

  /**
   * A plain Class as superclass throws here; that happens for a direct new TypeCapture() and for a
   * class two levels below TypeCapture.
   */
  public static Type resolveSuperclassType(Class<?> runtimeType) {
    Type superclass = runtimeType.getGenericSuperclass();
    if (superclass instanceof Class<?>) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterizedSuperclass = (ParameterizedType) superclass;
    return $Gson$Types.canonicalize(parameterizedSuperclass.getActualTypeArguments()[0]);
  }

  public final Class<? super T> getRawType() {
    return rawType;
  }

  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeCapture && $Gson$Types.equals(type, ((TypeCapture<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }

}
