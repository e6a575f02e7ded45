// Forge stand-in, a loopback handing each message over as is.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public class SimpleChannel {
    public record Context(ServerPlayer getSender, Executor executor) {
        public void enqueueWork(Runnable work) { executor.execute(work); }
    }
    private final Map<Object, BiConsumer<Object, Context>> handlers = new HashMap<>();
    public <T> MessageBuilder<T> messageBuilder(Class<T> type, NetworkDirection direction) { return new MessageBuilder<>(List.of(type, direction)); }
    public void send(Object message, ServerPlayer target) {
        var client = Minecraft.getInstance();
        var server = client.getSingleplayerServer();
        var handler = handlers.get(List.of(message.getClass(), target == null ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT));
        // Only the local client's player is connected to this host.
        if (target == null) handler.accept(message, new Context(server.getPlayerList().getPlayer(client.player.getUUID()), server::execute));
        else if (client.player != null && client.player.getUUID().equals(target.getUUID())) handler.accept(message, new Context(null, client::execute));
    }
    public class MessageBuilder<T> {
        private final Object key;
        MessageBuilder(Object key) { this.key = key; }
        public MessageBuilder<T> encoder(BiConsumer<T, FriendlyByteBuf> encoder) { return this; }
        public MessageBuilder<T> decoder(Function<FriendlyByteBuf, T> decoder) { return this; }
        public MessageBuilder<T> consumerNetworkThread(BiConsumer<T, Context> consumer) { handlers.put(key, (BiConsumer<Object, Context>) consumer); return this; }
        public void add() {}
    }
}
