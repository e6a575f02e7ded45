// Forge stand-in, passing each message on as is.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class SimpleChannel {
    public record Context(ServerPlayer getSender, Executor executor) {
        public void enqueueWork(Runnable work) { executor.execute(work); }
    }
    final Map<Class<?>, BiConsumer<Object, Context>> handlers = new HashMap<>();
    public <T> MessageBuilder<T> messageBuilder(Class<T> type, NetworkDirection direction) { return new MessageBuilder<>(type); }
    public void send(Object message, ServerPlayer target) {
        var client = Minecraft.getInstance();
        var server = client.getSingleplayerServer();
        // Only the local client's player is connected to this host.
        if (target == null) handlers.get(message.getClass()).accept(message, new Context(server.getPlayerList().getPlayer(client.player.getUUID()), server::execute));
        else if (client.player != null && client.player.getUUID().equals(target.getUUID())) handlers.get(message.getClass()).accept(message, new Context(null, client::execute));
    }
    public class MessageBuilder<T> {
        final Class<T> type;
        MessageBuilder(Class<T> type) { this.type = type; }
        public MessageBuilder<T> encoder(Object encoder) { return this; }
        public MessageBuilder<T> decoder(Object decoder) { return this; }
        public MessageBuilder<T> consumerNetworkThread(BiConsumer<T, Context> consumer) { handlers.put(type, (BiConsumer<Object, Context>) consumer); return this; }
        public void add() {}
    }
}
