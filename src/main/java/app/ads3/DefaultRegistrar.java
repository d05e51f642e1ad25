package app.ads3;

/** Registers KeyTemplateManager for KeyData keys, with new keys allowed. */
public final class DefaultRegistrar implements Registrar {
    @Override
    public void register() {
        KeyManagerIndex.register(KeyData.TYPE_URL, new KeyTemplateManager(), true);
    }
}
