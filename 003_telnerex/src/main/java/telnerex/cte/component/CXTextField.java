package telnerex.cte.component;

public class CXTextField {
}
