package telnerex.cte.component.tooolbar;

public class CustomizedToolbar {
}
