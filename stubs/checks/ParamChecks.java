// Stand-in: Kotlin's Intrinsics parameter checks as app.tasks.SharedFactory names them (name first); no job uses it.
package checks;

public final class ParamChecks {
    /**
     * The name comes first here, whereas Kotlin's Intrinsics takes the value first.
     */
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
