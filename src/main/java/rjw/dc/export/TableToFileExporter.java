/*
 * Writes the rows and the header of a shown table to a file that the user picks: as text (tab
 * separated), PDF or HTML. The record header fields are shown bold in PDF and HTML.
 */
package rjw.dc.export;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import rjw.dc.console.BrowserDialog;
import rjw.dc.console.MessageBox;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;

public class TableToFileExporter {

    /**
     * Each export returns at once when this gives null, so nothing is written.
     */
    private static File pickFile(Component parent) {
        return new BrowserDialog(Resources.getText("LBL.lblFileBrowser")).showSaveFileDialog(parent);
    }

    /**
     * Row -1 stands for the header and gives the column name instead of a value, so every export
     * loop starting at -1 writes the header first; a null value becomes empty text.
     */
    private static String cell(JTable table, int row, int column) {
        Object value = row < 0 ? table.getColumnName(column) : table.getValueAt(row, column);
        return value == null ? "" : value.toString();
    }

    /**
     * Compares model indexes, since headerFields holds model columns while the view's columns can
     * be reordered: view column 0 showing model column 2 matches field 2.
     */
    private static boolean isHeaderField(JTable table, int column, int[] headerFields) {
        for (int field : headerFields)
            if (table.convertColumnIndexToModel(column) == field)
                return true;
        return false;
    }

    /**
     * The ampersand is replaced first; done later, it would turn the "&lt;" just written into
     * "&amp;lt;".
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void exportTableToText(Component parent, JTable table) {
        File file = pickFile(parent);
        if (file == null)
            return;
        // One line per row, header first, with a tab between cells and none after the last.
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (int row = -1; row < table.getRowCount(); row++) {
                StringBuilder line = new StringBuilder();
                for (int col = 0; col < table.getColumnCount(); col++)
                    line.append(col > 0 ? "\t" : "").append(cell(table, row, col));
                out.println(line);
            }
        } catch (Exception e) {
            failed(e);
        }
    }

    public static void exportTableToHTML(Component parent, JTable table, int[] headerFields) {
        File file = pickFile(parent);
        if (file == null)
            return;
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("<html><head><meta charset=\"UTF-8\"></head><body><table border=\"1\">");
            for (int row = -1; row < table.getRowCount(); row++) {
                out.print("<tr>");
                for (int col = 0; col < table.getColumnCount(); col++) {
                    String text = escape(cell(table, row, col));
                    // The header row uses th cells; in data rows the header-field columns are
                    // bold.
                    out.print(row < 0 ? "<th>" + text + "</th>" : isHeaderField(table, col, headerFields) ? "<td><b>" + text + "</b></td>" : "<td>" + text + "</td>");
                }
                out.println("</tr>");
            }
            out.println("</table></body></html>");
        } catch (Exception e) {
            failed(e);
        }
    }

    public static void exportTableToPDF(Component parent, JTable table, int[] headerFields) {
        File file = pickFile(parent);
        if (file == null)
            return;
        // A4 turned to landscape gives wide tables more room.
        Document document = new Document(PageSize.A4.rotate());
        try {
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            // One PDF column per shown column; cells are added row by row, so a new row starts
            // after every getColumnCount cells.
            PdfPTable pdfTable = new PdfPTable(table.getColumnCount());
            pdfTable.setWidthPercentage(100);
            // The first row, the column names, repeats at the top of each page.
            pdfTable.setHeaderRows(1);
            for (int row = -1; row < table.getRowCount(); row++)
                for (int col = 0; col < table.getColumnCount(); col++) {
                    // Column names and header-field cells are bold; every cell is 8 point
                    // Helvetica.
                    boolean bold = row < 0 || isHeaderField(table, col, headerFields);
                    pdfTable.addCell(new Phrase(cell(table, row, col), new Font(Font.HELVETICA, 8, bold ? Font.BOLD : Font.NORMAL)));
                }
            document.add(pdfTable);
        } catch (Exception e) {
            failed(e);
        } finally {
            // Closing writes the document out; it runs after a failure too, but only once open was
            // reached.
            if (document.isOpen())
                document.close();
        }
    }

    /**
     * Logs the error at level 5 and also shows it in an error box.
     */
    private static void failed(Exception e) {
        Messages.setMessage(e.toString(), 5);
        new MessageBox(e.toString(), true, MessageBox._ERROR);
    }
}
