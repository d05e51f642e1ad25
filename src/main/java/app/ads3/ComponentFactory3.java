/*
 * Builds a DelegateFactory2 on demand from five injected providers. Each get call pulls one value
 * from every provider and passes them to the constructor in a fixed order.
 */
package app.ads3;

import android.content.Context;

public final class ComponentFactory3 implements Supplier {
  public final Provider<String> stringProvider;

  public final Provider<DelegateConfig> configProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DelegateOptions> optionsProvider;

  public final Provider<DelegateEnvironment> environmentProvider;

  public ComponentFactory3(
      Provider<String> stringProvider,
      Provider<DelegateConfig> configProvider,
      Provider<Context> contextProvider,
      Provider<DelegateOptions> optionsProvider,
      Provider<DelegateEnvironment> environmentProvider) {
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
    String string = stringProvider.get();
    DelegateConfig config = configProvider.get();
    Context context = contextProvider.get();
    DelegateOptions options = optionsProvider.get();
    DelegateEnvironment environment = environmentProvider.get();
    return new DelegateFactory2(string, config, context, options, environment);
  }
}
