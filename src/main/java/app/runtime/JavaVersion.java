package app.runtime;

public class JavaVersion {
    public static final int javaVersion;
    static {
        // Legacy versions look like "1.8.0_x" (major in the second part), newer ones like "11.0.2"
        String[] parts = System.getProperty("java.version").split("[._]");
        int major = Integer.parseInt(parts[0]);
        int minor = major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : major;
        javaVersion = minor;
    }
}
