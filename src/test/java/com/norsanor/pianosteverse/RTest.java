/*
 * Checks, by reflection, that every public field of R's public nested classes appears in
 * target/R.txt with the same int or int array value, and that each line names an existing field.
 */
package com.norsanor.pianosteverse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RTest {
    public static void main(String[] args) throws Exception {
        Set<String> unmatched = new HashSet<>();
        for (Class<?> type : R.class.getClasses())
            for (var field : type.getFields()) unmatched.add(type.getSimpleName() + " " + field.getName());
        for (String line : Files.readAllLines(Path.of("target/R.txt"))) {
            // The limit of four keeps the value, which may hold spaces inside braces, whole in
            // word[3].
            String[] word = line.split(" ", 4);
            Object value = Class.forName(R.class.getName() + "$" + word[1]).getField(word[2]).get(null);
            int[] want = value instanceof int[] array ? array : new int[] {(int) value};
            // Integer.decode accepts hex, so "{ 0x10, 2 }" yields [16, 2].
            int[] got = Arrays.stream(word[3].split("[{}, ]+")).filter(s -> !s.isEmpty()).mapToInt(Integer::decode).toArray();
            if (!Arrays.equals(want, got)) throw new AssertionError(line);
            unmatched.remove(word[1] + " " + word[2]);
        }
        if (!unmatched.isEmpty()) throw new AssertionError("not made by aapt: " + unmatched);
        System.out.println("1 passed, 0 failed");
    }
}
