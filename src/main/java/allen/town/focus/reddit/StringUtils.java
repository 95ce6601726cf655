/*
 * Static helpers that join strings through StringBuilder or +, plus small adapters for an
 * EditText, a JDOM element, a zzge logger and a key-value store.
 */
package allen.town.focus.reddit;

import android.widget.EditText;

import com.google.android.gms.measurement.internal.zzge;

import java.io.File;

import org.jdom2.Attribute;
import org.jdom2.Element;

public final class StringUtils {

	/**
	 * String.valueOf turns a null prefix into "null", so addLength(null, 3) is 7 while
	 * addLength("ab", 3) is 5.
	 */
	public static int addLength(String prefix, int baseLength) {
		return String.valueOf(prefix).length() + baseLength;
	}

	public static String concatWithFile(String prefix, File file, String suffix) {
		return prefix + file + suffix;
	}

	public static String concatThree(String prefix, String mid, String suffix) {
		return prefix + mid + suffix;
	}

	/**
	 * Appends to the caller's builder, which keeps the new text, and returns everything in it: a
	 * builder holding "x" gives "xab" for "a" and "b".
	 */
	public static String appendTwo(StringBuilder builder, String s1, String s2) {
		builder.append(s1);
		builder.append(s2);
		return builder.toString();
	}

	public static String appendThree(StringBuilder builder, String s1, String s2, String s3) {
		builder.append(s1);
		builder.append(s2);
		builder.append(s3);
		return builder.toString();
	}

	public static StringBuilder builderFromChar(char c) {
		return new StringBuilder().append(c);
	}

	/**
	 * Returns the unfinished builder, not a String.
	 */
	public static StringBuilder concatFive(String prefix, String first, String second, String third,
										   String fourth) {
		StringBuilder builder = new StringBuilder();
		builder.append(prefix);
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
		return builder;
	}

	public static void logMessage(zzge logger, String message) {
		logger.zzay().zzd().zza(message);
	}

	public static void storeConcatenated(String prefix, String suffix, com.applovin.impl.sdk.v preferences, String key) {
		preferences.b(key, prefix + suffix);
	}

	public static void addAttribute(String name, String value, Element element) {
		element.setAttribute(new Attribute(name, value));
	}

	/**
	 * Compares case-sensitively; a null text gives false.
	 */
	public static boolean textEquals(EditText editText, String text) {
		return editText.getText().toString().equals(text);
	}
}
