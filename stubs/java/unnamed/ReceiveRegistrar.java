// Join: kotlinx-coroutines' BufferedChannel::registerSelectForReceive (private there), reached through the channel's onReceiveCatching clause.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.selects.SelectClause;
import kotlinx.coroutines.selects.SelectInstance;

public final class ReceiveRegistrar implements Function3<Object, Object, Object, Object> {
    public static final ReceiveRegistrar INSTANCE = new ReceiveRegistrar();

    @Override
    public Object invoke(Object channel, Object select, Object param) {
        return ((SelectClause) ((ReceiveChannel) channel).getOnReceiveCatching()).getRegFunc().invoke(channel, (SelectInstance) select, param);
    }
}
