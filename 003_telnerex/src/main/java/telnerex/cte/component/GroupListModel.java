package telnerex.cte.component;

public class GroupListModel {
}
