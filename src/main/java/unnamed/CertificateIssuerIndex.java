/*
 * Finds which of a fixed set of X.509 certificates issued a given certificate. The constructor
 * groups the certificates by subject principal into insertion-ordered sets. findIssuer then takes
 * the set whose subject equals the certificate's issuer and tries each member's public key against
 * the signature. The map is built once, and equals and hashCode depend only on it.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex
implements rx4 {
    /**
     * Maps each subject principal to the certificates with that subject, kept in the order they
     * were passed in.
     */
    public final LinkedHashMap issuersByPrincipal;

    public CertificateIssuerIndex(X509Certificate ... certificates) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        int n = certificates.length;
        for (int i = 0; i < n; ++i) {
            X509Certificate certificate = certificates[i];
            X500Principal subject = certificate.getSubjectX500Principal();
            // Certificates with the same subject share one set. An exact duplicate is stored only
            // once, because X509Certificate equality compares the encoded forms.
            Set<X509Certificate> existing = linkedHashMap.get(subject);
            Set<X509Certificate> issuers = existing;
            if (existing == null) {
                issuers = new LinkedHashSet<X509Certificate>();
                linkedHashMap.put(subject, issuers);
            }
            issuers.add(certificate);
        }
        this.issuersByPrincipal = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        X500Principal issuerPrincipal = certificate.getIssuerX500Principal();
        Set candidates = (Set)this.issuersByPrincipal.get(issuerPrincipal);
        // No certificate has the issuer's name as its subject, so there is nothing to verify
        // against.
        if (candidates == null) {
            return null;
        }
        // The issuer is the first candidate whose key verifies the signature
        for (Object candidate : candidates) {
            X509Certificate issuer = (X509Certificate)candidate;
            try {
                certificate.verify(issuer.getPublicKey());
                return issuer;
            }
            catch (Exception e) {
                continue;
            }
        }
        return null;
    }

    public final boolean equals(Object object) {
        boolean bl = object == this || object instanceof CertificateIssuerIndex && ((CertificateIssuerIndex)object).issuersByPrincipal.equals(this.issuersByPrincipal);
        return bl;
    }

    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
