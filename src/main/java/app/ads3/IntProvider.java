package app.ads3;

public final class IntProvider implements Provider<Integer> {
    public final Integer value;

    public IntProvider(Integer value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return value;
    }
}
