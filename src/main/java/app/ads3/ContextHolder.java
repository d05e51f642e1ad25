package app.ads3;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The context that commands call their methods with. Commands name the methods by hidden strings;
 * the program that loads this code hands the methods in, keyed by those strings as they stand.
 */
public final class ContextHolder {
    public final Context context;
    public final Map<String, Method> methods;

    public ContextHolder(Context context, Map<String, Method> methods) {
        this.context = context;
        this.methods = methods;
    }

    public Method findMethod(String className, String methodName) {
        return this.methods.get(className + "#" + methodName);
    }
}
