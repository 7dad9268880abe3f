/*
 * Carries a next schedule time and a relative time, both integers, together with a subtask, a
 * client, a time zone and an entity type. Each setter sends the old and new value to
 * firePropertyChange under a Fields key. The no-argument getters replace a null and keep the
 * replacement: 0 for the times, an object built with the no-argument constructor of SubtaskEntity,
 * ClientEntity or CVTimeZone, or NEXT_SCHEDULE_ENTITY for the type. The boolean getters, given
 * false, return the raw field. Equality looks only at the two time values.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Id(738125)
@TagId(18)
public class NextScheduleEntity extends EntityLevel {

   
    protected Integer nextScheduleTime=null;
    protected Integer relativeTime=null;
    protected SubtaskEntity subtask=null;
    protected ClientEntity client=null;
    protected CVTimeZone timeZone=null;
    protected @Suppress @CommandParam(useDefault=true) EntityType _type_=null;
    
    public  NextScheduleEntity(Integer nextScheduleTime, Integer relativeTime, SubtaskEntity subtask, ClientEntity client, CVTimeZone timeZone, EntityType _type_){
        this.nextScheduleTime= nextScheduleTime;
        this.relativeTime= relativeTime;
        this.subtask= subtask;
        this.client= client;
        this.timeZone= timeZone;
        this._type_= _type_;
    }
    
    public  NextScheduleEntity(){}
    
    /**
     * Copies base field by field. The two times are reboxed, and the subtask, client and time zone
     * are each rebuilt through their own constructor that takes an instance of that type. The type
     * is reused, and a null base or null field leaves the new field null.
     */
    public  NextScheduleEntity(NextScheduleEntity base){
   
        if (base==null) {
            return;
        }
        if(base.nextScheduleTime != null) this.nextScheduleTime= new Integer(base.nextScheduleTime);
        if(base.relativeTime != null) this.relativeTime= new Integer(base.relativeTime);
        if(base.subtask != null) this.subtask=new SubtaskEntity(base.subtask);
                                     
        if(base.client != null) this.client=new ClientEntity(base.client);
                                     
        if(base.timeZone != null) this.timeZone=new CVTimeZone(base.timeZone);
                                     
        this._type_= base._type_;
    }
   
    public Integer getNextScheduleTime(boolean _default) {      
        // With true this goes through getNextScheduleTime(), so a null field becomes 0 and stays
        // 0; with false the caller can still see null.
        if(_default) return this.getNextScheduleTime();
        else return nextScheduleTime;
    }
   
    public int getNextScheduleTime() {
        if (this.nextScheduleTime==null) this.nextScheduleTime=0;
       
        return  this.nextScheduleTime;
    }
   
    public  void setNextScheduleTime(int time) {
        Integer _old=nextScheduleTime;
        this.nextScheduleTime= time;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME,_old, this.nextScheduleTime);
    }
   
    public Integer getRelativeTime(boolean _default) {      
        if(_default) return this.getRelativeTime();
        else return relativeTime;
    }
   
    public int getRelativeTime() {
        if (this.relativeTime==null) this.relativeTime=0;
       
        return  this.relativeTime;
    }
   
    public  void setRelativeTime(int time) {
        Integer _old=relativeTime;
        this.relativeTime= time;
        firePropertyChange(Fields.RELATIVE_TIME,_old, this.relativeTime);
    }
   
    public SubtaskEntity getSubtask(boolean _default) {      
        if(_default) return this.getSubtask();
        else return subtask;
    }
   
    public SubtaskEntity getSubtask() {
        // The newly constructed SubtaskEntity becomes the stored field without a change event, so
        // repeated calls return the same instance and changes made to it stay on this entity.
        if (this.subtask==null) this.subtask=new SubtaskEntity();
       
        return  this.subtask;
    }
   
    public  void setSubtask(SubtaskEntity ob) {
        SubtaskEntity _old=subtask;
        // The old subtask, possibly null, is handed to the event. A null argument clears the
        // field, and the next getSubtask() then creates a fresh one.
        this.subtask=ob;
        firePropertyChange(Fields.SUBTASK,_old, this.subtask);
    }
   
    public ClientEntity getClient(boolean _default) {      
        if(_default) return this.getClient();
        else return client;
    }
   
    public ClientEntity getClient() {
        if (this.client==null) this.client=new ClientEntity();
       
        return  this.client;
    }
   
    public  void setClient(ClientEntity ob) {
        ClientEntity _old=client;
        this.client=ob;
        firePropertyChange(Fields.CLIENT,_old, this.client);
    }
   
    public CVTimeZone getTimeZone(boolean _default) {      
        if(_default) return this.getTimeZone();
        else return timeZone;
    }
   
    public CVTimeZone getTimeZone() {
        // Same lazy pattern as the subtask: a missing time zone becomes a new CVTimeZone held by
        // this entity.
        if (this.timeZone==null) this.timeZone=new CVTimeZone();
       
        return  this.timeZone;
    }
   
    public  void setTimeZone(CVTimeZone ob) {
        CVTimeZone _old=timeZone;
        this.timeZone=ob;
        firePropertyChange(Fields.TIME_ZONE,_old, this.timeZone);
    }
   
    @Override
    public EntityType get_type_(boolean _default) {      
        if(_default) return this.get_type_();
        else return _type_;
    }
   
    @Override
    public EntityType get_type_() {
        if (this._type_==null) this._type_=EntityType.NEXT_SCHEDULE_ENTITY;
       
        return  this._type_;
    }
   
    @Override
    public  void set_type_(EntityType _type) {
        EntityType _old=_type_;
        this._type_= _type;
        firePropertyChange(Fields._TYPE_,_old, this._type_);
    }
    
       
    @Override
    public boolean equals(Object other) {
           
        // Compares only nextScheduleTime and relativeTime with null-aware checks. For example,
        // times 100 and 5 against 100 and 5 are equal even if subtask, client, time zone or type
        // differ, while a null time against 0 is not.
        if (!(other instanceof NextScheduleEntity)) return false;      
        NextScheduleEntity _other=(NextScheduleEntity) other;
        if (!Objects.equals(this.nextScheduleTime, _other.nextScheduleTime)) return false;
        if (!Objects.equals(this.relativeTime, _other.relativeTime)) return false;
                                                      
        return true;
       
   
    }
   
       @Override
       public String toString(){
       String unimplementedString= null;
       return unimplementedString;
       }
    
    public static List<String> getAllFields(){
        // Builds a new list of all six keys, in field declaration order.
        List <String> fields=new ArrayList<String>();
        fields.add( NextScheduleEntity.Fields.NEXT_SCHEDULE_TIME );
        fields.add( NextScheduleEntity.Fields.RELATIVE_TIME );
        fields.add( NextScheduleEntity.Fields.SUBTASK );
        fields.add( NextScheduleEntity.Fields.CLIENT );
        fields.add( NextScheduleEntity.Fields.TIME_ZONE );
        fields.add( NextScheduleEntity.Fields._TYPE_ );
        return fields;
    }
   
    public static interface Fields{
       public static final String NEXT_SCHEDULE_TIME = "nextScheduleTime";
       public static final String RELATIVE_TIME = "relativeTime";
       public static final String SUBTASK = "subtask";
       public static final String CLIENT = "client";
       public static final String TIME_ZONE = "timeZone";
       public static final String _TYPE_ = "_type_";
    
    }

}
