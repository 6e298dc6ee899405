// Stand-in for the app's REST back end, for the tests and the start: the contract of a routes file.
package stubserver;

/**
 * One area's routes. Add a class named &lt;Area&gt;Routes in package stubserver with a no-argument
 * constructor; StubServer.start() finds it on the classpath and calls register. Its seed data goes
 * to its own file in stubs/server/data/ ({"&lt;collection&gt;": [objects]}), loaded on every reset.
 */
public interface Routes {
    void register(StubServer s);
}
