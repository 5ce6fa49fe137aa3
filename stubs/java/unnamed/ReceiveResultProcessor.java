// Join: kotlinx-coroutines' BufferedChannel::processResultSelectReceiveCatching (private there: the received element as a ChannelResult), reached through the channel's onReceiveCatching clause.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.selects.SelectClause;

public final class ReceiveResultProcessor implements Function3<Object, Object, Object, Object> {
    public static final ReceiveResultProcessor INSTANCE = new ReceiveResultProcessor();

    @Override
    public Object invoke(Object channel, Object param, Object clauseResult) {
        return ((SelectClause) ((ReceiveChannel) channel).getOnReceiveCatching()).getProcessResFunc().invoke(channel, param, clauseResult);
    }
}
