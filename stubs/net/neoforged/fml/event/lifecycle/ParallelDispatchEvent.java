// Stand-in for FML's ParallelDispatchEvent, not the real class: queued work runs when the loader says so.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> queuedWork = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        queuedWork.add(() -> {
            work.run();
            future.complete(null);
        });
        return future;
    }

    /** Run by the loader on the main thread once every listener has returned. */
    public void runQueuedWork() {
        queuedWork.forEach(Runnable::run);
        queuedWork.clear();
    }
}
