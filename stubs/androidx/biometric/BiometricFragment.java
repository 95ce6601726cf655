// Stand-in for androidx.biometric's BiometricFragment: keeps the delivered success result.
package androidx.biometric;

public class BiometricFragment {
    public BiometricPrompt.AuthenticationResult result;

    public static void f(BiometricFragment fragment, BiometricPrompt.AuthenticationResult result) {
        fragment.result = result;
    }
}
