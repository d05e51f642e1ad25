package app.ads3;

/** The same registry under the name AdEventRecord uses (getEmptyRegistry). */
public final class ProtoRegistry extends ExtensionRegistryLite {
}
