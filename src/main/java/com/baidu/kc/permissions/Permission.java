/*
 * Holds the answer to one runtime permission request, or merges several answers into one. The list
 * constructor runs the three combine helpers. Each is a blocking RxJava pass over the list that
 * reaches the static helper methods below through mapper, combiner and predicate instances. Names
 * are joined with ", ", granted holds only if every entry is granted, and the rationale flag is
 * set if any entry has it. equals and hashCode use all three fields.
 */
package com.baidu.kc.permissions;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The result of a permission request (vendored from tbruyelle/RxPermissions): one permission, or
 * several combined (names joined, granted if all are, rationale if any wants it).
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Example: [A granted, B denied with rationale] gives name "A, B", granted false, rationale
     * true. An empty list gives name "", granted true (all() holds over no items) and rationale
     * false.
     */
    public Permission(List<Permission> permissions) {
        name = combineName(permissions);
        granted = combineGranted(permissions);
        shouldShowRequestPermissionRationale = combineShouldShowRequestPermissionRationale(permissions);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Permission that = (Permission) o;
        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
            return false;
        }
        // equals and hashCode both need a non-null name.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix of all three fields, so equal objects hash alike.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{"
                + "name='" + name + '\''
                + ", granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale
                + '}';
    }

    @SuppressWarnings("unchecked")
    private String combineName(List<Permission> permissions) {
        // fromIterable emits synchronously, so blockingGet returns at once on the calling thread
        // with the one filled StringBuilder.
        return Observable.fromIterable(permissions)
                .map(PermissionNameMapper.INSTANCE)
                .collectInto(new StringBuilder(), PermissionNameCombiner.INSTANCE)
                .blockingGet().toString();
    }

    @SuppressWarnings("unchecked")
    private Boolean combineGranted(List<Permission> permissions) {
        return (Boolean) Observable.fromIterable(permissions)
                .all(PermissionGrantedPredicate.INSTANCE)
                .blockingGet();
    }

    @SuppressWarnings("unchecked")
    private Boolean combineShouldShowRequestPermissionRationale(List<Permission> permissions) {
        return (Boolean) Observable.fromIterable(permissions)
                .any(PermissionRationalePredicate.INSTANCE)
                .blockingGet();
    }

    static String _lambda$combineName$0(Permission permission) {
        return permission.name;
    }

    /**
     * The separator goes only between names, so a single name is returned unchanged.
     */
    static void _lambda$combineName$1(StringBuilder names, String name) {
        if (names.length() == 0) {
            names.append(name);
        } else {
            names.append(", ").append(name);
        }
    }

    static boolean _lambda$combineGranted$2(Permission permission) {
        return permission.granted;
    }

    static boolean _lambda$combineShouldShowRequestPermissionRationale$3(Permission permission) {
        return permission.shouldShowRequestPermissionRationale;
    }
}
