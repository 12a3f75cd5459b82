/*
 * Checks by reflection that every public field of each class nested in R holds a distinct id with
 * top byte 0x7f, and that each nested class shares one second-highest byte with no other class.
 */
package com.pritavo.books30500;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAppIdsWithOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field.getName(), id >>> 24 == 0x7f);
                assertTrue("repeated id " + field.getName(), ids.add(id));
                // For 0x7f030001 this records 0x03.
                typeBytes.add(id >> 16 & 0xff);
            }
            assertTrue(type.getSimpleName(), typeBytes.size() == 1);
            // The set holds one byte here, so addAll fails only when an earlier class already took
            // it.
            assertTrue("shared type byte " + type.getSimpleName(), types.addAll(typeBytes));
        }
    }
}
