/*
 * Groups several helpers. The first is a component factory that builds a ContextBoundService from
 * the scope's Context. The second reads one JSON element and maps every reader failure onto the
 * JSON exception types. The last two are small utilities: null-aware equality and an integer bit
 * mixer.
 */
package app.collect;

import android.content.Context;

import java.io.EOFException;
import java.io.IOException;

import javax.annotation.CheckForNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import components.ComponentFactory;
import components.ComponentScope;
import components.RestrictedScope;

public final class ProtoDecoder implements ComponentFactory {
    public static final ProtoDecoder INSTANCE = new ProtoDecoder();

    @Override
    public Object create(ComponentScope lookup) {
        // The lookup must be a RestrictedScope, or the cast throws ClassCastException.
        return new ContextBoundService(((RestrictedScope) lookup).get(Context.class));
    }

    public static JsonElement decodeOptional(JsonReader reader) {
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // an input that ends before its first token reads as the null element
            if (!isEmpty) {
                // isEmpty turns false once peek succeeds, so an EOF after the first token is a
                // truncated document and becomes a syntax error.
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static boolean equalsNullable(@CheckForNull Object a, @CheckForNull Object b) {
        // Two nulls compare equal, one null never equals a non-null, and otherwise a.equals(b)
        // decides.
        return a == b || (a != null && a.equals(b));
    }

    public static int mixHash(int i) {
        // Multiplies, rotates left by 15 and multiplies again, so low-order input bits spread into
        // the high bits.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }
}
