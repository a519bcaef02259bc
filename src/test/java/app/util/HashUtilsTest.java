/*
 * Pins HashUtils.hash to the 64-character lowercase hex SHA-256 of the request fields joined
 * without separators.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilsTest {

    @Test
    public void requestHashIsSha256HexOfClientSessionAndSerial() throws Exception {
        // ApiServiceFactory hashes clientID + SessionNum + serial, e.g. "C1" + "42" + "SER".
        assertEquals("57f94d5332c83081a7db0abc2d9cbb75fa37f297d5a5eadd3a59945fd308f315", HashUtils.hash("C142SER"));
    }
}
