package asynctask;

import java.util.concurrent.Callable;

/**
 * <pre>
 *     name    :   NoopCallable
 *     description :   空实现
 * </pre>
 */
public class NoopCallable implements Callable<Object> {
    @Override
    public Object call() throws Exception {
        // Always returns null, for places that need a Callable but no work.
        return null;
    }
}
