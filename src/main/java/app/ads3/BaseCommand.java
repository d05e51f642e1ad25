package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls one static method, which the holder finds by its hidden names, and writes the result into builder. */
public abstract class BaseCommand {
    public final ContextHolder holder;
    public final Method method;
    public final Builder builder;

    // index and commandId only tell commands apart; nothing here reads them.
    public BaseCommand(ContextHolder holder, String className, String methodName, Builder builder, int index, int commandId) {
        this.holder = holder;
        this.method = holder.findMethod(className, methodName);
        this.builder = builder;
    }

    public abstract void applyValue() throws IllegalAccessException, InvocationTargetException;
}
