package telnerex.cte.component;

public class CXDnDPanel {
}
