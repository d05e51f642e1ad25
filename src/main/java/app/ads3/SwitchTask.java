package app.ads3;

public final class SwitchTask {
    public final int index;

    public SwitchTask(int index) {
        this.index = index;
    }
}
