/*
 * Adapts RSASSA-PSS driven by a PSSParameterSpec onto a platform Signature. Of the spec set
 * through engineSetParameter, only its digest name is read, and only when signing or verifying is
 * initialised, where it picks the delegate algorithm. Every update, sign and verify call then
 * passes straight to that delegate. Each init builds a fresh delegate, so one instance can switch
 * between signing and verifying.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.PSSParameterSpec;

/**
 * RSASSA-PSS as TLS 1.3 asks for it (parameters given by a PSSParameterSpec), carried out by the
 * platform's fixed-parameter "SHA256withRSA/PSS" family, whose MGF1 digest and salt length follow
 * the message digest as TLS 1.3's rsa_pss_rsae schemes do. RsaAdapterProvider registers it.
 */
public final class RsaPssSignature extends SignatureSpi {
    /**
     * Default when no parameters are set: SHA-256, MGF1 with no MGF parameter spec, a 32-byte salt
     * and trailer field 1.
     */
    private PSSParameterSpec spec = new PSSParameterSpec("SHA-256", "MGF1", null, 32, 1);
    /**
     * Built anew by each init and null until the first one.
     */
    private Signature delegate;

    private Signature newDelegate() throws InvalidKeyException {
        // The digest name loses its hyphens to form the platform algorithm name, so "SHA-384"
        // becomes "SHA384withRSA/PSS".
        String digest = this.spec.getDigestAlgorithm().replace("-", "");
        try {
            return Signature.getInstance(digest + "withRSA/PSS");
        } catch (NoSuchAlgorithmException e) {
            // Reported as an InvalidKeyException because that is the only checked exception the
            // init methods may throw.
            throw new InvalidKeyException("No RSA-PSS signature with " + digest, e);
        }
    }

    @Override
    protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        this.delegate = newDelegate();
        this.delegate.initVerify(publicKey);
    }

    @Override
    protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
        this.delegate = newDelegate();
        this.delegate.initSign(privateKey);
    }

    @Override
    protected void engineUpdate(byte b) throws SignatureException {
        this.delegate.update(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
        this.delegate.update(b, off, len);
    }

    @Override
    protected byte[] engineSign() throws SignatureException {
        return this.delegate.sign();
    }

    @Override
    protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
        return this.delegate.verify(sigBytes);
    }

    @Override
    protected void engineSetParameter(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        // Only the spec is stored here; a delegate already built keeps its algorithm until the
        // next init.
        if (!(params instanceof PSSParameterSpec)) {
            throw new InvalidAlgorithmParameterException("RSASSA-PSS needs a PSSParameterSpec");
        }
        this.spec = (PSSParameterSpec) params;
    }

    @Override
    @Deprecated
    protected void engineSetParameter(String param, Object value) throws InvalidParameterException {
        // The string-keyed parameter calls are refused both for setting and for reading.
        throw new InvalidParameterException("Unsupported parameter " + param);
    }

    @Override
    @Deprecated
    protected Object engineGetParameter(String param) throws InvalidParameterException {
        throw new InvalidParameterException("Unsupported parameter " + param);
    }
}
