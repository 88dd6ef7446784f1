package rjw.dc.console.software;

import rjw.dc.console.SearchForm;

/** Looks a software row up in the online shop's catalogue. */
public class AmazonSearchForm extends SearchForm {

    public AmazonSearchForm(int id, String label, String name, Object sender) {
        super("software", 0, id, label, name, sender);
    }
}
