// The start command's runner (./run-app SCRIPT): boots the phone stand-in, performs the steps of the
// script file named by the system property "script" and prints each step with the screen after it.
// Surefire's default includes (Test*, *Test, *Tests, *TestCase) leave it out of a plain `mvn test`.
package device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        try (Phone phone = Phone.boot()) {
            phone.run(new File(System.getProperty("script")), System.out);
        }
    }
}
