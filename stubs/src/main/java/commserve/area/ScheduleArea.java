// Stand-in CommServe (stubs/): answers of the schedules and schedule policies. Not the real server.
package commserve.area;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.JobRetryOptions;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.StartupOptions;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;

/**
 * The scheduled tasks of the data file: a task element (its type, its entity, policy="1" for a
 * schedule policy and the entities a policy is associated with) holds one schedule element per
 * sub task, with its pattern (freq as the pattern's frequency type: 0 one time, 1 daily, 2 weekly,
 * 3 monthly, 4 monthly relative, 5 yearly, 6 yearly relative, 7 automatic; interval, relative,
 * recurrence, startDate and endDate in seconds of midnight UTC, startTime, endTime and subday in
 * seconds of the day, occurrences; the priority and retries its jobs run with). The schedule
 * views get each schedule as a schedule item (4060: id, task id, task type, legacy pattern type,
 * count, errors, fire if missed, can be deleted, can be edited, ten values, two advanced option
 * ids, calendar id, description, with the priority and retries) whose values are the
 * start (date and time), the recurrence, the interval (the day mask of a weekly pattern), the next
 * run time, the end date, the occurrences, the sub-day interval, the end time, the relative
 * interval and the frequency.
 */
public class ScheduleArea implements Area {

    private static final int DAY = 24 * 60 * 60;
    /** Legacy pattern types of the schedule item, by frequency (single, daily, weekly, monthly, annually). */
    private static final int[] LEGACY_TYPE = {1, 2, 3, 4, 4, 5, 5, 0};
    private static final String[] FREQUENCIES = {"One Time", "Daily", "Weekly", "Monthly", "Monthly Relative", "Yearly",
            "Yearly Relative", "Automatic Schedule"};
    /** Task types of the schedule item (the legacy task item codes): backup, restore, admin. */
    static final int BACKUP_TASK = 2341, RESTORE_TASK = 2343, ADMIN_TASK = 7300;

    public void register(CommServe server) {
        server.method("getSchedules", this::getSchedules);
        server.method("setSchedule", this::setSchedule);
        server.method("setScheduleOperation", this::setScheduleOperation);
        server.method("getSchedulePolicy", this::getSchedulePolicies);
        server.method("getEzSchedulePolicies", this::getSchedulePolicies);
        server.method("getQuickSchedulePolicyNames", this::getSchedulePolicies);
        server.method("associateSchedulePolicy", this::associateSchedulePolicy);
        server.method("deleteSchedulePolicy", this::deleteSchedulePolicy);
    }

    /**
     * Stores a scheduled task or a schedule policy of a CreateTaskReq (TaskArea calls this for
     * TaskType.SCHEDULE and SCHEDULE_POLICY): the task element with one schedule a sub task; a
     * policy sent again with its id gets the new associations and schedules. A weekly pattern
     * without a day or an end date before the start is refused.
     */
    public static Element addSchedule(CommCell data, TaskInfo info) throws CommServe.Refused {
        for (SubTaskInfo sub : info.getSubTasks()) {
            check(sub.getPattern());
        }
        boolean policy = info.getTask().getTaskType() == TaskType.SCHEDULE_POLICY;
        Element task = policy && info.getTask().getTaskId() > 0 ? data.find("task", info.getTask().getTaskId()) : null;
        if (task == null) {
            task = data.add(data.root(), "task");
        } else {
            for (Element old : CommCell.children(task, "schedule")) {
                data.remove(old);
            }
        }
        SubTaskType type = info.getSubTasks().isEmpty() ? SubTaskType.ADMIN : info.getSubTasks().get(0).getSubTask().getSubTaskType();
        CommCell.set(task, "name", info.getTask().getTaskName());
        CommCell.set(task, "type", type == SubTaskType.BACKUP ? "Backup" : type == SubTaskType.RESTORE ? "Restore" : "Admin");
        CommCell.set(task, "policy", policy ? 1 : 0);
        CommCell.set(task, "description", info.getTask().getDescription());
        CommCell.set(task, "alert", info.getTask().getAlertId());
        StringBuilder associations = new StringBuilder();
        for (GenericEntity entity : info.getAssociations()) {
            associations.append(entity.getClientId()).append(':').append(entity.getApplicationId()).append(':')
                    .append(entity.getInstanceId()).append(':').append(entity.getBackupsetId()).append(':')
                    .append(entity.getSubclientId()).append(' ');
        }
        CommCell.set(task, "associations", associations.toString().trim());
        if (!policy && !info.getAssociations().isEmpty()) {
            setEntity(data, task, info.getAssociations().get(0));
        }
        for (SubTaskInfo sub : info.getSubTasks()) {
            Pattern p = sub.getPattern();
            DaysToRun days = p.getDaysToRun();
            boolean[] on = {days.getSunday(), days.getMonday(), days.getTuesday(), days.getWednesday(), days.getThursday(),
                    days.getFriday(), days.getSaturday()};
            int interval = p.getFreq_interval();
            if (p.getFreq_type().getEnumValue() == 2) {
                interval = 0;
                for (int i = 0; i < on.length; i++) {
                    interval |= on[i] ? 1 << i : 0;
                }
            }
            Element schedule = data.add(task, "schedule", "name", sub.getSubTask().getSubTaskName(),
                    "operation", String.valueOf(sub.getSubTask().getOperationType()),
                    "level", sub.getOptions().getBackupOpts(false) == null || sub.getOptions().getBackupOpts().getBackupLevel() == null
                            ? "" : String.valueOf(sub.getOptions().getBackupOpts().getBackupLevel()),
                    "freq", String.valueOf(p.getFreq_type().getEnumValue()), "interval", String.valueOf(interval),
                    "relative", String.valueOf(p.getFreq_relative_interval()),
                    "recurrence", String.valueOf(p.getFreq_recurrence_factor()),
                    "startDate", String.valueOf(p.getActive_start_date()), "startTime", String.valueOf(p.getActive_start_time()),
                    "endDate", String.valueOf(p.getActive_end_date()), "endTime", String.valueOf(p.getActive_end_time()),
                    "occurrences", String.valueOf(p.getActive_end_occurence()),
                    "subday", String.valueOf(p.getFreq_subday_interval()), "description", p.getDescription());
            setJobOptions(schedule, sub);
        }
        return task;
    }

    /**
     * Writes the startup and job retry options of a sub task onto the job or schedule element that
     * runs it: its own priority (none for the default) and its number of retries (none where off).
     * Returns whether its jobs start suspended.
     */
    static boolean setJobOptions(Element element, SubTaskInfo sub) {
        CommonOption common = sub.getOptions(false) == null ? null : sub.getOptions().getCommonOpts(false);
        StartupOptions startup = common == null ? null : common.getStartUpOpts(false);
        JobRetryOptions retry = common == null ? null : common.getJobRetryOpts(false);
        if (startup != null && !startup.getUseDefaultPriority()) {
            CommCell.set(element, "priority", startup.getPriority());
        }
        if (retry != null && retry.getEnableNumberOfRetries()) {
            CommCell.set(element, "retries", retry.getNumberOfRetries());
        }
        return startup != null && startup.getStartJobInSuspendedState();
    }

    /**
     * Saves a task as a script instead of running or scheduling it (TaskArea calls this for a task
     * with a script): the script element names the client and path it is written to and holds the
     * task's XML, the input the script runs with; an existing script there is replaced only when
     * the task says to overwrite it. The reply (a GenericResp without error) carries the script,
     * which the console writes to the path.
     */
    public static telnerex.msgs.TMMsg.GenericResp scriptReply(CommCell data, telnerex.msgs.TMMsg.CreateTaskReq request) throws CommServe.Refused {
        telnerex.msgs.TMMsg.GenericResp reply = new telnerex.msgs.TMMsg.GenericResp();
        reply.setErrorCode(0);
        reply.setErrorMessage(saveScript(data, request).getTextContent());
        return reply;
    }

    private static Element saveScript(CommCell data, telnerex.msgs.TMMsg.CreateTaskReq request) throws CommServe.Refused {
        telnerex.msgs.Common.Script script = request.getTaskInfo().getTask().getScript();
        if (data.find("client", script.getClientId()) == null || script.getPath().trim().isEmpty()) {
            throw new CommServe.Refused(1, "No client or path for the script.");
        }
        for (Element old : data.all("script")) {
            if (CommCell.intAttr(old, "client") == script.getClientId() && CommCell.attr(old, "path").equals(script.getPath())) {
                if (script.getOverWrite() != 1) {
                    throw new CommServe.Refused(1, "The script " + script.getPath() + " exists.");
                }
                data.remove(old);
            }
        }
        request.getTaskInfo().getTask().setScript(null);
        String text;
        try {
            text = telnerex.cte.common.xml.XMLEncoder.encode(request, true);
        } catch (Exception e) {
            throw new CommServe.Refused(1, "The task cannot be written: " + e);
        }
        Element element = data.add(data.root(), "script", "client", String.valueOf(script.getClientId()), "path", script.getPath());
        element.setTextContent(text);
        return element;
    }

    /** Refuses a pattern the server cannot run. */
    private static void check(Pattern p) throws CommServe.Refused {
        if (p.getFreq_type() == null) {
            throw new CommServe.Refused(1, "The schedule has no pattern.");
        }
        DaysToRun d = p.getDaysToRun();
        if (p.getFreq_type().getEnumValue() == 2 && !(d.getSunday() || d.getMonday() || d.getTuesday() || d.getWednesday()
                || d.getThursday() || d.getFriday() || d.getSaturday())) {
            throw new CommServe.Refused(1, "Please select the days for this schedule.");
        }
        if (p.getActive_end_date() > 0 && p.getActive_end_date() < p.getActive_start_date()) {
            throw new CommServe.Refused(1, "The end date is before the start date.");
        }
    }

    /** Writes the entity of an association onto the task: the ids, and the names the data file gives them. */
    private static void setEntity(CommCell data, Element task, GenericEntity entity) {
        Element client = data.find("client", entity.getClientId());
        CommCell.set(task, "client", entity.getClientId());
        CommCell.set(task, "clientName", client == null ? "" : CommCell.name(client));
        CommCell.set(task, "appType", entity.getApplicationId());
        CommCell.set(task, "instance", entity.getInstanceId());
        CommCell.set(task, "backupset", entity.getBackupsetId());
        CommCell.set(task, "subclient", entity.getSubclientId());
        Element subclient = data.find("subclient", entity.getSubclientId());
        CommCell.set(task, "subclientName", subclient == null ? "" : CommCell.name(subclient));
    }

    /**
     * The first run of the schedule after the given time (seconds since 1970, UTC), or 0 where it
     * runs no more: each day from the start date on the pattern runs, at the start time and every
     * sub-day interval until the end time, up to the end date or the number of occurrences.
     */
    public static long nextRun(Element schedule, long after) {
        int freq = CommCell.intAttr(schedule, "freq");
        if (freq == 7) {
            return 0;
        }
        long startDate = CommCell.longAttr(schedule, "startDate");
        long endDate = CommCell.longAttr(schedule, "endDate");
        int startTime = CommCell.intAttr(schedule, "startTime");
        int subday = freq == 0 ? 0 : CommCell.intAttr(schedule, "subday");
        int endTime = subday > 0 ? CommCell.intAttr(schedule, "endTime") : startTime;
        int occurrences = CommCell.intAttr(schedule, "occurrences");
        int count = 0;
        LocalDate start = LocalDate.ofEpochDay(Math.floorDiv(startDate, DAY));
        for (LocalDate day = start; day.toEpochDay() < start.toEpochDay() + 3660; day = day.plusDays(1)) {
            if (endDate > 0 && day.toEpochDay() * DAY > endDate || freq == 0 && !day.equals(start)) {
                return 0;
            }
            if (!runsOn(schedule, freq, start, day)) {
                continue;
            }
            for (int time = startTime; time <= endTime; time += Math.max(subday, 1)) {
                if (occurrences > 0 && ++count > occurrences) {
                    return 0;
                }
                long run = day.toEpochDay() * DAY + time;
                if (run > after) {
                    return run;
                }
                if (subday <= 0) {
                    break;
                }
            }
        }
        return 0;
    }

    private static boolean runsOn(Element schedule, int freq, LocalDate start, LocalDate day) {
        int interval = CommCell.intAttr(schedule, "interval");
        int every = Math.max(1, CommCell.intAttr(schedule, "recurrence"));
        long months = (day.getYear() - start.getYear()) * 12L + day.getMonthValue() - start.getMonthValue();
        switch (freq) {
            case 0:
                return true;
            case 1:
                return (day.toEpochDay() - start.toEpochDay()) % every == 0;
            case 2:
                // weeks begin on Sunday; day 0 of 1970 was a Thursday
                long weeks = Math.floorDiv(day.toEpochDay() + 4, 7) - Math.floorDiv(start.toEpochDay() + 4, 7);
                return (interval & 1 << day.getDayOfWeek().getValue() % 7) != 0 && weeks % every == 0;
            case 3:
                return day.getDayOfMonth() == Math.min(interval, day.lengthOfMonth()) && months % every == 0;
            case 4:
                return relativeDay(schedule, day) && months % every == 0;
            case 5:
                return day.getMonthValue() == every && day.getDayOfMonth() == Math.min(interval, day.lengthOfMonth());
            case 6:
                return day.getMonthValue() == every && relativeDay(schedule, day);
            default:
                return false;
        }
    }

    /** Whether the day is the first (1), second (2), third (4), fourth (8) or last (16) day of its kind in its month. */
    private static boolean relativeDay(Element schedule, LocalDate day) {
        int kind = CommCell.intAttr(schedule, "interval");
        int relative = CommCell.intAttr(schedule, "relative");
        List<LocalDate> matching = new ArrayList<LocalDate>();
        for (LocalDate d = day.withDayOfMonth(1); d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
            DayOfWeek w = d.getDayOfWeek();
            boolean weekend = w == DayOfWeek.SATURDAY || w == DayOfWeek.SUNDAY;
            if (kind == 8 || kind == 9 && !weekend || kind == 10 && weekend || kind == w.getValue() % 7 + 1) {
                matching.add(d);
            }
        }
        int index = relative == 16 ? matching.size() - 1 : Integer.numberOfTrailingZeros(Math.max(relative, 1));
        return index >= 0 && index < matching.size() && matching.get(index).equals(day);
    }

    /** The schedules of an entity (a node's entity; all schedules for none), one schedule item each. */
    private void getSchedules(Request request) throws IOException {
        GenericEntity filter = request.arg(0) instanceof GenericEntity ? (GenericEntity) request.arg(0) : new GenericEntity();
        int[] ids = {filter.getClientId(), filter.getApplicationId(), filter.getInstanceId(), filter.getBackupsetId(), filter.getSubclientId()};
        Reply reply = request.reply();
        for (Element schedule : request.data().all("schedule")) {
            Element task = (Element) schedule.getParentNode();
            if (covers(ids, task)) {
                writeSchedule(reply, request.data(), task, schedule);
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * Whether the task belongs to the entity of the filter (client, agent, instance, backup set
     * and subclient ids of the node): each id above 0 must match the task's entity, or for a
     * policy one of its associations.
     */
    private static boolean covers(int[] filter, Element task) {
        List<String> entities = new ArrayList<String>();
        if (CommCell.intAttr(task, "policy") == 1) {
            for (String association : CommCell.attr(task, "associations").split(" ")) {
                entities.add(association);
            }
        } else {
            entities.add(CommCell.intAttr(task, "client") + ":" + CommCell.intAttr(task, "appType") + ":"
                    + CommCell.intAttr(task, "instance") + ":" + CommCell.intAttr(task, "backupset") + ":" + CommCell.intAttr(task, "subclient"));
        }
        for (String entity : entities) {
            String[] ids = (entity + ":0:0:0:0:0").split(":");
            boolean matches = true;
            for (int i = 0; i < filter.length; i++) {
                matches &= filter[i] <= 0 || String.valueOf(filter[i]).equals(ids[i]);
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /** The schedule policy a subclient is associated with, 0 for none. */
    public static int policyOf(CommCell data, Element subclient) {
        for (Element task : data.all("task")) {
            for (String association : CommCell.attr(task, "associations").split(" ")) {
                if (CommCell.intAttr(task, "policy") == 1 && association.endsWith(":" + CommCell.id(subclient))) {
                    return CommCell.id(task);
                }
            }
        }
        return 0;
    }

    /**
     * associateSchedulePolicy(policy id, subclient entity): the subclient leaves the policy it was
     * associated with and joins this one; its schedules then show at the subclient.
     */
    private void associateSchedulePolicy(Request request) throws IOException {
        CommCell data = request.data();
        Element policy = data.find("task", request.intArg(0));
        GenericEntity entity = request.arg(1) instanceof GenericEntity ? (GenericEntity) request.arg(1) : null;
        if (policy == null || CommCell.intAttr(policy, "policy") != 1 || entity == null || entity.getSubclientId() <= 0) {
            request.fail(1, "No schedule policy or subclient to associate.");
            return;
        }
        String association = entity.getClientId() + ":" + entity.getApplicationId() + ":" + entity.getInstanceId() + ":"
                + entity.getBackupsetId() + ":" + entity.getSubclientId();
        dropAssociations(data, entity.getSubclientId());
        CommCell.set(policy, "associations", (CommCell.attr(policy, "associations") + " " + association).trim());
        request.end();
    }

    /** The subclient leaves the schedule policy it is associated with (it joins another or is deleted). */
    public static void dropAssociations(CommCell data, int subclientId) {
        for (Element task : data.all("task")) {
            if (CommCell.intAttr(task, "policy") == 1) {
                StringBuilder kept = new StringBuilder();
                for (String each : CommCell.attr(task, "associations").split(" ")) {
                    if (each.length() > 0 && !each.endsWith(":" + subclientId)) {
                        kept.append(each).append(' ');
                    }
                }
                CommCell.set(task, "associations", kept.toString().trim());
            }
        }
    }

    /** deleteSchedulePolicy(policy id): the policy goes with its schedules and associations. */
    private void deleteSchedulePolicy(Request request) throws IOException {
        Element policy = request.data().find("task", request.intArg(0));
        if (policy != null && CommCell.intAttr(policy, "policy") == 1) {
            request.data().remove(policy);
        }
        request.end();
    }

    private static void writeSchedule(Reply reply, CommCell data, Element task, Element schedule) throws IOException {
        int freq = CommCell.intAttr(schedule, "freq");
        String type = CommCell.attr(task, "type");
        int[] item = {CommCell.id(schedule), CommCell.id(task),
                "Backup".equals(type) ? BACKUP_TASK : "Restore".equals(type) ? RESTORE_TASK : ADMIN_TASK,
                LEGACY_TYPE[Math.min(freq, 7)], 0, 0, 0, 1, 1,
                CommCell.intAttr(schedule, "startDate") + CommCell.intAttr(schedule, "startTime"),
                CommCell.intAttr(schedule, "recurrence"), CommCell.intAttr(schedule, "interval"),
                (int) nextRun(schedule, System.currentTimeMillis() / 1000), CommCell.intAttr(schedule, "endDate"),
                CommCell.intAttr(schedule, "occurrences"), CommCell.intAttr(schedule, "subday"),
                CommCell.intAttr(schedule, "endTime"), CommCell.intAttr(schedule, "relative"), freq, 0, 0, 1};
        String description = (CommCell.attr(task, "name").length() > 0 ? CommCell.attr(task, "name") + ": " : "")
                + type + " " + CommCell.attr(schedule, "level") + " " + CommCell.attr(task, "clientName") + " "
                + CommCell.attr(task, "subclientName")
                + (schedule.hasAttribute("priority") ? ", priority " + CommCell.attr(schedule, "priority") : "")
                + (schedule.hasAttribute("retries") ? ", retries " + CommCell.attr(schedule, "retries") : "")
                + " - " + CommCell.attr(schedule, "description");
        byte[] text = description.replaceAll("\\s+", " ").getBytes(StandardCharsets.UTF_8);
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(item.length * 4 + text.length);
        for (int value : item) {
            bytes.putInt(value);
        }
        bytes.put(text);
        reply.out().writeNameItem(4060, bytes.array());
    }

    /**
     * Changes a schedule (id, pattern type, values as the schedule item carries them), or stores a
     * legacy task's new schedule (id 0) as a task of its own.
     */
    private void setSchedule(Request request) throws IOException {
        CommCell data = request.data();
        Element schedule = data.find("schedule", request.intArg(0));
        if (schedule == null) {
            String legacy = request.textArg(5);
            Element task = data.add(data.root(), "task", "type", legacy.contains("RestoreTaskItem") ? "Restore"
                    : legacy.contains("BackupTaskItem") ? "Backup" : "Admin", "policy", "0", "name", request.textArg(4));
            schedule = data.add(task, "schedule", "recurrence", "1");
        }
        int type = request.intArg(2);
        @SuppressWarnings("unchecked")
        List<Object> values = request.arg(3) instanceof List ? (List<Object>) request.arg(3) : new ArrayList<Object>();
        int start = values.isEmpty() ? 0 : ((Number) values.get(0)).intValue();
        int freq = type == 1 ? 0 : type == 2 ? 1 : type == 3 ? 2 : type == 5 ? 5 : 3;
        CommCell.set(schedule, "freq", freq);
        CommCell.set(schedule, "startDate", Math.floorDiv(start, DAY) * DAY);
        CommCell.set(schedule, "startTime", Math.floorMod(start, DAY));
        if (values.size() > 2) {
            CommCell.set(schedule, "recurrence", Math.max(1, ((Number) values.get(1)).intValue()));
            CommCell.set(schedule, "interval", ((Number) values.get(2)).intValue());
        }
        int time = CommCell.intAttr(schedule, "startTime");
        CommCell.set(schedule, "description", FREQUENCIES[freq] + String.format(" %02d:%02d", time / 3600, time / 60 % 60));
        request.end();
    }

    /** Deletes the schedules of the list (the XML of schedule items, by their ids); a task left without schedules goes too. */
    private void setScheduleOperation(Request request) throws IOException {
        CommCell data = request.data();
        Object list = request.arg(0);
        for (Object item : list instanceof List ? (List<?>) list : new ArrayList<Object>()) {
            Matcher m = java.util.regex.Pattern.compile("\\bid=\"(\\d+)\"").matcher(String.valueOf(item));
            Element schedule = m.find() ? data.find("schedule", Integer.parseInt(m.group(1))) : null;
            if (schedule != null) {
                Element task = (Element) schedule.getParentNode();
                data.remove(schedule);
                if (CommCell.children(task, "schedule").isEmpty() && CommCell.intAttr(task, "policy") == 0) {
                    data.remove(task);
                }
            }
        }
        request.end();
    }

    /** The schedule policies, one id-name item each. */
    private void getSchedulePolicies(Request request) throws IOException {
        Reply reply = request.reply();
        for (Element task : request.data().all("task")) {
            if (CommCell.intAttr(task, "policy") == 1) {
                reply.out().writeIDNameItem(4315, CommCell.id(task), CommCell.name(task));
            }
        }
        request.send(reply);
        request.end();
    }
}
