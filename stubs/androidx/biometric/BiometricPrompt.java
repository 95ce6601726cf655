// Stand-in for androidx.biometric's BiometricPrompt: its AuthenticationResult type.
package androidx.biometric;

public class BiometricPrompt {
    public static class AuthenticationResult {
    }
}
