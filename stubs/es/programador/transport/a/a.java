// Stand-in for the settings of the transport library: both settings sources are the JVM's system properties (set them with -D).
package es.programador.transport.a;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;

public class a {
    public static Configuration a() {
        return new SystemConfiguration();
    }

    public static Configuration b() {
        return new SystemConfiguration();
    }
}
