/*
 * Declares a resolver interface: resolve takes a host name and a Type of ANY, A or AAAA and
 * returns a List, and evict takes a name.
 */
package com.renmetra.app.util.dns;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Dns {
    public static enum Type {
        ANY,
        A,
        AAAA;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    List resolve(String name, Type type);

    void evict(String name);

    final class DefaultImpls {
    }
}
