package rjw.dc.console.movie;

import rjw.dc.console.SearchForm;

/** Looks a movie row up in the online movie database. */
public class ImdbSearchForm extends SearchForm {

    public ImdbSearchForm(int id, String label, String name, Object sender) {
        super("movie", 2, id, label, name, sender);
    }
}
