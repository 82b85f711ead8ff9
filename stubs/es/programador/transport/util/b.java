// Stand-in for the certificate chooser of the transport library: picks key names by their certificates' validity.
package es.programador.transport.util;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class b {
    // The names whose certificate is there and valid now, or also expired ones when expired is set.
    public static String[] a(String[] names, X509Certificate[] certificates, boolean expired) {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (certificates[i] != null && (expired || valid(certificates[i]))) {
                chosen.add(names[i]);
            }
        }
        return chosen.toArray(new String[0]);
    }

    // The name whose certificate stays valid longest, null when none is valid.
    public static String a(String[] names, X509Certificate[] certificates) {
        String best = null;
        X509Certificate bestCertificate = null;
        for (int i = 0; i < names.length; i++) {
            X509Certificate certificate = certificates[i];
            if (certificate != null && valid(certificate)
                    && (bestCertificate == null || certificate.getNotAfter().after(bestCertificate.getNotAfter()))) {
                best = names[i];
                bestCertificate = certificate;
            }
        }
        return best;
    }

    private static boolean valid(X509Certificate certificate) {
        try {
            certificate.checkValidity();
            return true;
        } catch (CertificateException e) {
            return false;
        }
    }
}
