/*
 * Defines a numbered, named group as a set of application type ids, built from raw ids, from other
 * groups, or from a mix that includes exclusions. ALL is filled once at class load with the value
 * of each int-typed field declared on AppTypes, and an id of 0 in the mixed constructor expands to
 * that whole list. ExceptGroup entries subtract their ids from a mixed group, and an ExceptGroup
 * used on its own answers membership as the complement of its set.
 */
package telnerex.bizdata.appgroup;

import telnerex.msgs.TMMsg.AppTypes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppGroupDef implements IGroup {
    static List<Integer> ALL = new ArrayList<Integer>();
    static
    {
        for (Field f : AppTypes.class.getDeclaredFields()) {
            if (f.getType().equals(Integer.TYPE)) {
                try {
                    ALL.add(f.getInt(null));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private String name;
    private int appGroup;
    private Set<Integer> apptypeIds = new HashSet<Integer>();

    public AppGroupDef(int appGroup, String key, Integer... apptypes) {
        this.name = key;
        this.appGroup = appGroup;
        for (int apptypeId: apptypes)
            apptypeIds.add(apptypeId);
    }

    public AppGroupDef(int appGroup, String key, AppGroupDef... appgrs) {
        this.name = key;
        this.appGroup = appGroup;
        for (AppGroupDef appgr: appgrs)
            apptypeIds.addAll(appgr.getApptypeIds());
    }

    /**
     * Exclusions run in a second pass after every addition, so argument order does not matter. An
     * ExceptGroup is also an AppGroupDef, so the first pass adds its ids and the second pass
     * removes them. For example, (0, EXCEPT(files)) yields every AppTypes id and 0, without the
     * ids in files.
     */
    public AppGroupDef(int appGroup, String key, Object... grs) {
        this.name = key;
        this.appGroup = appGroup;
        for (Object _gr: grs) {
            if (_gr instanceof Integer) {
                if (0 == ((Integer)_gr).intValue()) {
                    apptypeIds.addAll(ALL);
                }
                apptypeIds.add((Integer)_gr);
            } else if (_gr instanceof AppGroupDef) {
                apptypeIds.addAll(((AppGroupDef) _gr).getApptypeIds());
            }
        }
        for (Object _gr: grs) {
            if (_gr instanceof ExceptGroup) {
                apptypeIds.removeAll(((AppGroupDef) _gr).getApptypeIds());
            }
        }
    }

    public static AppGroupDef EXCEPT(Object... grs) {
        return new ExceptGroup(grs);
    }

    public String getName() {
        return this.name;
    }

    public boolean isIdExists(int apptypeId) {
        return apptypeIds.contains(apptypeId);
    }
    public Set<Integer> getApptypeIds() {
        return this.apptypeIds;
    }

    /**
     * Holds the union of its arguments under group number 0 and an empty name, and only its
     * membership test is inverted.
     */
    static class ExceptGroup extends AppGroupDef {
        public ExceptGroup(Object[] grs) {
            super(0, "", grs);
        }

        @Override
        public boolean isIdExists(int apptypeId) {
            return !super.isIdExists(apptypeId);
        }
    }

    public int getAppGroup() {
        return appGroup;
    }

    /**
     * Works on the raw id sets, so an ExceptGroup's inverted isIdExists is not applied here; the
     * argument must be an AppGroupDef.
     */
    public boolean isGroupIntersect(IGroup _gr)
    {
        AppGroupDef gr = (AppGroupDef)_gr;
        return !Collections.disjoint(gr.getApptypeIds(), this.getApptypeIds());
    }

    /**
     * True only for a proper superset: equal sets fail the size check and give false.
     */
    public boolean isSuperGroup(IGroup _gr)
    {
        AppGroupDef gr = (AppGroupDef)_gr;
        if (this.getApptypeIds().size() <= gr.getApptypeIds().size()) return false;

        return this
            .getApptypeIds()
                .containsAll(gr.getApptypeIds());
    }
}
