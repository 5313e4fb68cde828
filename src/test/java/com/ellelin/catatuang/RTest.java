/*
 * Checks by reflection that every int constant in R's nested classes is unique, that all constants
 * in one nested class share their upper 16 bits, and that this prefix differs per class and has
 * 0x7f as its high byte.
 */
package com.ellelin.catatuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdIsUniqueInPackage0x7fWithOneTypeBytePerType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The upper 16 bits hold the package and type bytes, so 0x7f020001 gives 0x7f02.
      int packageAndType = type.getFields()[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName(), types.add(packageAndType));
      for (Field entry : type.getFields()) {
        int id = entry.getInt(null);
        assertEquals(entry.getName(), packageAndType, id >>> 16);
        assertTrue(entry.getName(), ids.add(id));
      }
      assertEquals(0x7f, packageAndType >>> 8);
    }
    // Since each class must add a new prefix, this also means R has exactly six nested classes.
    assertEquals(6, types.size());
  }
}
