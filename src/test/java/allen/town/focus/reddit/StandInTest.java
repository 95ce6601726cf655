package allen.town.focus.reddit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.RedditApiStandIn;

/** Test base: each test runs against a fresh Reddit API stand-in that the app's settings point at. */
public abstract class StandInTest {
    protected static MyApp app;
    protected static RedditApiStandIn s;

    @Before
    public final void startStandIn() {
        app = MyApp.get(RuntimeEnvironment.getApplication());
        s = RedditApiStandIn.start();
        s.pointAppAt(app);
    }

    @After
    public final void stopStandIn() {
        s.stop();
    }
}
