package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import org.junit.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.shared.Descriptors;

public class CollectTest {
    private static List<Integer> tagsAddedBy(Runnable load) {
        int before = ProtoRegistry.fields.size();
        load.run();
        List<Integer> tags = new ArrayList<>();
        for (Descriptors field : ProtoRegistry.fields.subList(before, ProtoRegistry.fields.size())) {
            assertSame(Protobuf.class, field.type);
            tags.add(((ProtobufTag) field.property).tag);
        }
        return tags;
    }

    @Test
    public void encodersRegisterOneTaggedFieldPerRecordField() {
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), tagsAddedBy(() -> assertTrue(AppRecordEncoder.INSTANCE != null)));
        assertEquals(List.of(1), tagsAddedBy(() -> assertTrue(StatusRecordEncoder.INSTANCE != null)));
        assertEquals(new ProtobufTag(3), new ProtobufTag(3));
        assertFalse(new ProtobufTag(3).equals(new ProtobufTag(4)));
    }

    private static int checkBalanced(AvlNode<Object> node) {
        if (node == null) return 0;
        int left = checkBalanced(node.left), right = checkBalanced(node.right);
        assertTrue(Math.abs(left - right) <= 1);
        assertEquals(Math.max(left, right) + 1, node.height);
        return node.height;
    }

    @Test
    public void avlMapStaysBalancedAndKeepsInsertionOrder() {
        LinkedMap map = new LinkedMap();
        List<Integer> order = new ArrayList<>();
        Random random = new Random(7);
        for (int i = 0; i < 500; i++) {
            int key = random.nextInt(1000);
            if (map.put(key, "v" + key) == null) order.add(key);
        }
        for (int i = 0; i < 200; i++) {
            Integer key = order.remove(random.nextInt(order.size()));
            assertTrue(map.keySet().remove(key));
            assertFalse(map.containsKey(key));
        }
        checkBalanced(map.root);
        assertEquals(order.size(), map.size());
        assertEquals(order, new ArrayList<>(map.keySet()));
        assertEquals("v" + order.get(0), map.get(order.get(0)));
        assertTrue(checkBalanced(map.root) <= 1.45 * Math.log(order.size() + 2) / Math.log(2));
    }

    @Test
    public void avlMapIteratorFailsFastAndRemovesOnce() {
        LinkedMap map = new LinkedMap();
        map.put("a", 1);
        map.put("b", 2);
        Iterator<Object> keys = map.keySet().iterator();
        assertThrows(IllegalStateException.class, keys::remove);
        assertEquals("a", keys.next());
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        map.put("c", 3);
        assertThrows(ConcurrentModificationException.class, keys::next);
        assertEquals(List.of("b", "c"), new ArrayList<>(map.keySet()));
    }

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void protoDecoderReadsAnElementOrNullAndRejectsBrokenInput() {
        assertEquals(3, ProtoDecoder.decodeOptional(reader("{\"a\":[1,2,3]}")).getAsJsonObject().getAsJsonArray("a").size());
        assertSame(JsonNull.INSTANCE, ProtoDecoder.decodeOptional(reader("")));
        assertThrows(JsonSyntaxException.class, () -> ProtoDecoder.decodeOptional(reader("{\"a\":")));
        assertTrue(ProtoDecoder.equalsNullable(null, null));
        assertFalse(ProtoDecoder.equalsNullable(null, "a"));
    }
}
