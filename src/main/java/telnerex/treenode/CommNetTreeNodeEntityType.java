/*
 * Builds a table that turns an EntityType ordinal into case number 1 to 4, with 0 for every other
 * constant.
 */
package telnerex.treenode;

import telnerex.msgs.CvEntities.EntityType;

class CommNetTreeNodeEntityType {

    // Maps EntityType ordinals to switch case numbers; constants missing at runtime are skipped.
    static final int[] ENTITY_TYPE_SWITCH_MAP = new int[EntityType.values().length];

    static {
        // Each entry has its own try, so one absent constant leaves its slot at 0 without stopping
        // the entries after it.
        try {
            ENTITY_TYPE_SWITCH_MAP[EntityType.APPTYPE_ENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        try {
            ENTITY_TYPE_SWITCH_MAP[EntityType.INSTANCE_ENTITY.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        try {
            ENTITY_TYPE_SWITCH_MAP[EntityType.BACKUPSET_ENTITY.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        try {
            ENTITY_TYPE_SWITCH_MAP[EntityType.SUBCLIENT_ENTITY.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
    }

}
