/*
 * Holds static helpers for Byte Buddy type and method descriptions, for StringBuilder editing, for
 * Wire string sanitizing and for signalling a Reactor subscriber error. It also declares a factory
 * over HTTP version numbers for subclasses to supply. The helpers share no state, and each works
 * only on its arguments.
 */
package net.bytebuddy;

import com.squareup.wire.internal.Internal;

import java.util.concurrent.Flow;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

import org.apache.hc.core5.http.HttpVersion;
import org.apache.hc.core5.http.ProtocolVersionParser;
import org.reactivestreams.Subscription;

import reactor.core.CoreSubscriber;
import reactor.core.publisher.Operators;

public abstract class a_2 implements ProtocolVersionParser.Factory {
    /**
     * Adds the type's operand-stack slot count to the offset. For example, a long or double takes
     * 2 slots, so an offset of 3 gives 5.
     */
    public static int b(TypeDefinition typeDefinition, int offset) {
        return typeDefinition.getStackSize().getSize() + offset;
    }

    /**
     * Folds the hash into a running value. For example, a hash of 7 with offset 3 and multiplier
     * 31 gives 310, and large values wrap in int arithmetic.
     */
    public static int c(TypeDescription.Generic generic, int offset, int multiplier) {
        return (generic.hashCode() + offset) * multiplier;
    }

    public static int d(TypeDescription typeDescription, int offset, int multiplier) {
        return (typeDescription.hashCode() + offset) * multiplier;
    }

    public static String e(String str, MethodDescription methodDescription) {
        return new StringBuilder(str).append((Object) methodDescription).toString();
    }

    public static String f(String str, TypeDescription typeDescription) {
        return new StringBuilder(str).append((Object) typeDescription).toString();
    }

    /**
     * Mutates the caller's builder, appending the number and then the char, and returns the whole
     * content so far. A null Integer appends "null".
     */
    public static String g(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * An offset of 1 replaces the last character. Offsets below 1 or above the length throw
     * StringIndexOutOfBoundsException.
     */
    public static void setCharFromEnd(StringBuilder sb, int offsetFromEnd, char c) {
        sb.setCharAt(sb.length() - offsetFromEnd, c);
    }

    /**
     * The prefix is appended unchanged, and only the value is sanitized.
     */
    public static void appendSanitized(StringBuilder sb, String str, String value) {
        sb.append(str).append(Internal.sanitize(value));
    }

    public static void j(Flow.Subscriber subscriber) {
        throw null;
    }

    /**
     * The error is first passed through Reactor's operator-error handling with the source
     * subscriber's context and the failing value. It is then signalled to the target subscriber,
     * which can be a different subscriber from the source.
     */
    public static void k(CoreSubscriber coreSubscriber, Subscription subscription, Throwable th, Object obj, CoreSubscriber targetSubscriber) {
        Operators.error(targetSubscriber, Operators.onOperatorError(subscription, th, obj, coreSubscriber.currentContext()));
    }

    public abstract HttpVersion a(int major, int minor);
}
