/*
 * Checks by reflection that every id in R's nested classes starts with byte 0x7f, that each class
 * keeps one type byte no other class shares, and that no id repeats.
 */
package com.sellerex.books24467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageTypeEntryScheme() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // Bits 16 to 23 give the type byte, so 0x7f0b0002 yields 0x0b.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte, and a class without fields adds
                // none.
                if (typeByte == null) {
                    typeByte = idType;
                    assertTrue(name + " shares a type byte", types.add(idType));
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
