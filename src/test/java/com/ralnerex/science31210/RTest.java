/*
 * Uses reflection to check that every nested class of R holds int constants sharing one 16-bit
 * type prefix, that no two classes share a prefix, and that no id repeats anywhere.
 */
package com.ralnerex.science31210;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHasOneOwnTypeAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> resourceClass : R.class.getDeclaredClasses()) {
            Field[] fields = resourceClass.getDeclaredFields();
            // The class's first field sets its type, so a class with no fields throws here.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(resourceClass.getSimpleName(), 0x7f, type >>> 8);
            assertTrue("type shared: " + resourceClass.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                // Every id must carry the same upper 16 bits as its class's first field.
                assertEquals(field.getName(), type, id >>> 16);
                assertTrue("id repeats: " + field.getName(), ids.add(id));
            }
        }
        // Exactly eight distinct types, so eight nested classes, are expected.
        assertEquals(8, types.size());
    }
}
