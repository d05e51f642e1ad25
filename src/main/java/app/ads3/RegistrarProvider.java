package app.ads3;

public interface RegistrarProvider {
    p4[] getRegistrars();
}
