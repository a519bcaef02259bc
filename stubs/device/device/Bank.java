// The phone's line to the bank stand-in (stubs/bank, bank.BankServer): starts it on a free loopback
// port with fresh seed data, gives its URL and the SMS texts it 'sent', and stops it.
// The bank stand-in is reached by name, so this branch builds without it; once stubs/bank is merged,
// these four reflective calls may become direct ones (BankServer.start(), url(), takeSms(), stop()).
package device;

import java.util.List;

final class Bank {
    private final Object server;

    private Bank(Object server) {
        this.server = server;
    }

    static Bank start() {
        try {
            return new Bank(Class.forName("bank.BankServer").getMethod("start").invoke(null));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the bank stand-in (stubs/bank, bank.BankServer) is not in the build", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    String url() {
        return (String) call("url");
    }

    @SuppressWarnings("unchecked")
    List<String> takeSms() {
        return (List<String>) call("takeSms");
    }

    void stop() {
        call("stop");
    }

    private Object call(String method) {
        try {
            return server.getClass().getMethod(method).invoke(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
