package app.ads3;

public interface Registrar extends p4 {
}
