// Stand-in for the channel AnimatedCollector.collect receives from (ChannelCollectContinuation's channel; owner not identified).
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelRef {
    public final ReceiveChannel channel;

    public ChannelRef(ReceiveChannel channel) {
        this.channel = channel;
    }
}
