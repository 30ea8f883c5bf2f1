/*
 * Picks, by an integer fixed at construction, one of thirty static methods on request builders
 * under a workbook table's columns, data body, header row, range, rows, sort, total row and
 * worksheet paths. The argument arrives through the raw Function interface. apply casts it to the
 * chosen builder's GetRequestConfiguration and returns whatever that method returns. The only
 * state is the int in field a, which is set once, so a given instance calls the same target on
 * every call.
 */
package com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.headerrowrange.worksheet;

import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.range.format.FormatRequestBuilder;
import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.range.sort.SortRequestBuilder;
import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.itematwithindex.filter.FilterRequestBuilder;
import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.RowsRequestBuilder;
import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.WorkbookTableRowItemRequestBuilder;
import com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.itematwithindex.columns.ColumnsRequestBuilder;

import java.util.function.Function;

// Dispatches a request configuration to the builder-specific handler chosen by the index.
public final class a_2 implements Function {
    /**
     * Values 0 through 28 each select their own case. Every other int, including negatives and
     * anything from 29 up, lands in the default branch. The field is public and final, so other
     * code can read it but not reassign it after the constructor runs.
     */
    public final int a;

    /**
     * Stores the index without a range check, so an out-of-range value is not rejected here but
     * quietly reaches the default target when apply runs. For example, new a_2(13) calls the
     * header row range worksheet builder's method, while new a_2(40) calls the same method as new
     * a_2(29).
     */
    public a_2(int i) {
        this.a = i;
    }

    /**
     * Because Function is used raw, the compiler does not check the argument type. The cast in the
     * chosen branch is the only check, and a configuration of another builder's type throws
     * ClassCastException before the target method is entered. A null argument passes every cast,
     * so what happens then depends on the target method.
     */
    @Override
    public final Object apply(Object requestConfiguration) {
        // Every branch returns, so no case falls through into the next, and no statement is needed
        // after the switch.
        switch (this.a) {
            case 0:
                // Index 0 uses the WorksheetRequestBuilder of this same package, so it needs no
                // import or qualified name. Later cases name builders that share this simple name,
                // which is why they are written out in full.
                return WorksheetRequestBuilder.b((WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 1:
                // Cases 1 and 2 use the imported FormatRequestBuilder and SortRequestBuilder from
                // the column item range path. Every other format and sort builder here shares
                // those simple names and so is fully qualified.
                return FormatRequestBuilder.a((FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 2:
                return SortRequestBuilder.b((SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 3:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.range.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.range.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 4:
                // Cases 1 to 3 cover the column's range and cases 4 to 6 its total row range, each
                // trio in format, sort, worksheet order.
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.format.FormatRequestBuilder.d((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 5:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.sort.SortRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 6:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.columns.item.totalrowrange.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 7:
                // Index 7 is the only branch whose target is a filter builder, taken from the
                // column path indexed by position rather than by item.
                return FilterRequestBuilder.d((FilterRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 8:
                // Cases 8 to 10 cover the data body range in format, sort, worksheet order. The
                // same trio repeats for header row range (11 to 13), whole range (14 to 16), row
                // range (19 to 21) and total row range (23 to 25). Renumbering any case changes
                // which method every existing holder of that index calls.
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.format.FormatRequestBuilder.c((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 9:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.sort.SortRequestBuilder.d((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 10:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.databodyrange.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 11:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.format.FormatRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 12:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.sort.SortRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 13:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.worksheet.WorksheetRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.headerrowrange.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 14:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.format.FormatRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 15:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.sort.SortRequestBuilder.d((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 16:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.range.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 17:
                // Indices 17 and 18 target the imported rows collection builder and the single row
                // item builder.
                return RowsRequestBuilder.c((RowsRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 18:
                return WorkbookTableRowItemRequestBuilder.b((WorkbookTableRowItemRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 19:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.format.FormatRequestBuilder.c((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 20:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.sort.SortRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 21:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.rows.item.range.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 22:
                // Index 22 is the table-level sort builder, distinct from the range-level sort
                // builders in the trios above.
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.sort.SortRequestBuilder.d((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 23:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.format.FormatRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.format.FormatRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 24:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.sort.SortRequestBuilder.c((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 25:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.worksheet.WorksheetRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.totalrowrange.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 26:
                // Index 26 targets the worksheet builder directly under the table item, not one
                // reached through a range.
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.worksheet.WorksheetRequestBuilder.a((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.item.worksheet.WorksheetRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 27:
                // Index 27 is the imported ColumnsRequestBuilder from the table path indexed by
                // position, and index 28 is the rows builder on that same path.
                return ColumnsRequestBuilder.b((ColumnsRequestBuilder.GetRequestConfiguration) requestConfiguration);
            case 28:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.itematwithindex.rows.RowsRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.itematwithindex.rows.RowsRequestBuilder.GetRequestConfiguration) requestConfiguration);
            // The default serves index 29 and also absorbs every value outside 0 to 28. A mistyped
            // index therefore does not fail here but calls the positional sort builder's method,
            // and the cast fails if the configuration is of another builder's type.
            default:
                return com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.itematwithindex.sort.SortRequestBuilder.b((com.microsoft.graph.drives.item.items.item.workbook.worksheets.item.tables.itematwithindex.sort.SortRequestBuilder.GetRequestConfiguration) requestConfiguration);
        }
    }
}
