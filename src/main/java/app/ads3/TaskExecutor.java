package app.ads3;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
