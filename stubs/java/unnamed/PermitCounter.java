// Stand-in for the permit count LockedExecutor keeps (owner not identified): its available permits.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PermitCounter {
    public final AtomicInteger count;

    public PermitCounter(int permits) {
        this.count = new AtomicInteger(permits);
    }
}
