/*
 * Shows one component inside a scroll pane under a title bar, and tracks whether the panel is
 * selected. Pressing or releasing the mouse on the title label, either scroll bar or the panel
 * itself selects it. setSelected recolors the title bar from the look-and-feel's InternalFrame
 * title colors and fires an ActionEvent with the TitledPanel SELECTED or UNSELECTED command to the
 * registered ActionListeners. While the panel is displayable, a UIManager listener reloads those
 * colors whenever the look and feel changes. setComponent must be called before the panel is
 * selected or its border is painted.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.StandardDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class DefaultTitledPanel extends JPanel implements TitledPanel {
    private JLabel titleLabel;
    private JPanel titleLabelBar;
    private JPanel centerPanel;
    private JScrollPane scrollPane;
    /**
     * The component shown in the scroll pane. setSelected reads it to request focus and MyBorder
     * reads it for its paint color, so both need it to be set first.
     */
    private JComponent component;

    /**
     * Current selection state; initColors picks the active or inactive title colors from it.
     */
    private transient boolean m_isSelected = false;
    private transient Font titleLabelFont;
    private transient Color m_activeTitleForeground;
    private transient Color m_activeTitleBackground;
    private transient Color m_inactiveTitleForeground;
    private transient Color m_inactiveTitleBackground;
    /**
     * Held in a field so removeNotify can unregister the same instance that addNotify registered.
     */
    private transient PropertyChangeListener lafListener;

    public DefaultTitledPanel(String title) {
        super();
        setLayout(new BorderLayout());
        // Small gaps between the title bar and the content.
        ((BorderLayout) getLayout()).setVgap(2);
        ((BorderLayout) getLayout()).setHgap(2);
        setBorder(new EmptyBorder(2, 2, 2, 2));

        titleLabelBar = new JPanel(new BorderLayout());
        titleLabel = new JLabel(title);
        titleLabelBar.add(titleLabel, BorderLayout.CENTER);
        add(titleLabelBar, BorderLayout.NORTH);
        titleLabel.setBorder(new EmptyBorder(0, 2, 0, 2));

        centerPanel = new JPanel(new BorderLayout());
        // A one-pixel MyBorder around the content, painted in the shown component's background
        // color.
        centerPanel.setBorder(new MyBorder(this, 1));
        scrollPane = new JScrollPane(centerPanel);
        add(scrollPane, BorderLayout.CENTER);

        // Colors are loaded before initColors runs so that it applies the loaded values and not
        // the still-null fields.
        loadColorsForLookAndFeel();
        initColors();

        // Whenever any interaction to title label, scroll pane's scrollbars are done or
        // mouse is clicked on the panel itself, we declare this TitledPanel to
        // be the selected one.
        MouseAdapter mouseAdapter = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                setSelected(true);
            }

            public void mouseReleased(MouseEvent e) {
                setSelected(true);
            }
        };
        titleLabel.addMouseListener(mouseAdapter);
        scrollPane.getVerticalScrollBar().addMouseListener(mouseAdapter);
        scrollPane.getHorizontalScrollBar().addMouseListener(mouseAdapter);
        addMouseListener(mouseAdapter);

        // This listener is registered on UIManager itself while the panel is displayable, so it
        // receives look-and-feel changes for the whole application.
        lafListener = new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    // Only the lookAndFeel property triggers a reload. The reload is deferred with
                    // invokeLater so it runs on the event thread after the change notification
                    // returns.
                    if( e.getPropertyName().equals("lookAndFeel") ) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                loadColorsForLookAndFeel();
                                initColors();
                            }
                        });
                    }
                }
            };
    }

    @Override
    public void addNotify() {
        super.addNotify();
        // The listener is registered only while the panel is displayable, so the reload here picks
        // up any look-and-feel switch made while it was not registered.
        UIManager.addPropertyChangeListener(lafListener);
        loadColorsForLookAndFeel();
        initColors();
    }

    @Override
    public void removeNotify() {
        // Unregistered before super.removeNotify so that UIManager, whose listeners are
        // application-wide, stops referencing this panel once it leaves the display.
        UIManager.removePropertyChangeListener(lafListener);
        super.removeNotify();
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    public void setTitleComponentName(String componentName) {
        titleLabel.setName(componentName);
    }

    public JScrollPane getScrollPane() {
        return this.scrollPane;
    }

    public void setScrollPaneComponentName(String componentName) {
        scrollPane.setName(componentName);
    }

    public void setTitleLabelBorder(Border border) {
        titleLabel.setBorder(border);
    }

    @Override
    public Dimension getMinimumSize() {
        // A zero minimum size lets enclosing layouts shrink the panel fully; the scroll pane takes
        // care of content that no longer fits.
        return new Dimension(0, 0);
    }

    public void setComponent(JComponent comp) {
        component = comp;

        // The component becomes the viewport's view, so the scroll pane scrolls it directly, not
        // centerPanel.
        scrollPane.getViewport().setView(comp);

        // Links the title label to the component for accessibility only when the component
        // supports it.
        if( comp instanceof Accessible ) {
            StandardDialog.setLabelRelationshipHelper(
                titleLabel, (Accessible)comp);
        }
    }

    public void addListenerToPanel(MouseListener l) {
        titleLabel.addMouseListener(l);
        // Here the scroll pane itself gets the listener, while the constructor's selection adapter
        // is on the two scroll bars.
        getScrollPane().addMouseListener(l);
        addMouseListener(l);
    }

    public void removeListenerFromPanel(MouseListener l) {
        titleLabel.removeMouseListener(l);
        getScrollPane().removeMouseListener(l);
        removeMouseListener(l);
    }

    public synchronized void addActionListener(ActionListener l) {
        // The listener class is resolved once through loadClass and cached in the static
        // actionListenerClass. Add, remove and fire all use the same expression, so they always
        // compare against the same Class object.
        listenerList.add(actionListenerClass != null ? actionListenerClass
                : (actionListenerClass = loadClass("java.awt.event.ActionListener")), l);
    }

    public synchronized void removeActionListener(ActionListener l) {
        listenerList.remove(actionListenerClass != null ? actionListenerClass
                : (actionListenerClass = loadClass("java.awt.event.ActionListener")), l);
    }

    protected void fireActionPerformed(String actionCommand) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            // The comparison is by identity, which skips listeners registered under any other type
            // in the shared listenerList.
            if (listeners[i] == (actionListenerClass != null ? actionListenerClass
                    : (actionListenerClass = loadClass("java.awt.event.ActionListener")))) {
                ((ActionListener) listeners[i + 1]).actionPerformed(event);
            }
        }
    }

    private void initColors() {
        // Applies the title font plus the foreground and background for the current selection
        // state. It is called after colors load and after every selection change.
        titleLabel.setFont( titleLabelFont );

        if( m_isSelected ) {
            titleLabel.setForeground(m_activeTitleForeground);
            titleLabelBar.setBackground(m_activeTitleBackground);
        } else {
            titleLabel.setForeground(m_inactiveTitleForeground);
            titleLabelBar.setBackground(m_inactiveTitleBackground);
        }
    }

    public boolean isSelected() {
        return m_isSelected;
    }

    public void setSelected(boolean state) {
        // Only a real change repaints and fires. A click on an already selected panel sends a
        // press and a release, both calling setSelected(true), and neither fires again.
        if( m_isSelected != state ) {
            m_isSelected = state;
            initColors();

            if( state ) {
                // The shown component gets focus before listeners hear SELECTED.
                component.requestFocus();
                fireActionPerformed( TitledPanel.SELECTED );
            } else {
                fireActionPerformed( TitledPanel.UNSELECTED );
            }
        }
    }

    /**
     * Paints the content border in the shown component's background color, so the edge blends with
     * that component.
     */
    private static class MyBorder extends AbstractBorder {
        protected int    thickness;
        private final DefaultTitledPanel panel;

        public MyBorder(final DefaultTitledPanel panel, int t) {
            this.panel = panel;
            thickness = t;
        }
        /**
         * Draws thickness nested rectangles, each inset one more pixel. With thickness 1, a single
         * rectangle at (x,y) of width w-1 and height h-1 traces the outermost ring of pixels.
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
            g.setColor(panel.component.getBackground());

            for (int i=0; i < thickness; i++) {
                g.drawRect(x+i, y+i, w-i-i-1, h-i-i-1);
            }
        }
        public Insets getBorderInsets(Component c) {
            return new Insets(thickness, thickness, thickness, thickness);
        }
        /**
         * Fills and returns the caller's Insets instead of allocating a new one, with the same
         * values as the other overload.
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            insets.left = insets.top = insets.right = insets.bottom = thickness;
            return insets;
        }
        public int getThickness() {
            return thickness;
        }
    }

    private void loadColorsForLookAndFeel() {
        // All five values come from the current look-and-feel's InternalFrame keys, so the title
        // bar matches internal frame titles. A key the look and feel lacks yields null.
        titleLabelFont = UIManager.getFont( "InternalFrame.titleFont" );

        m_activeTitleForeground = UIManager.getColor( "InternalFrame.activeTitleForeground" );
        m_activeTitleBackground = UIManager.getColor( "InternalFrame.activeTitleBackground" );

        m_inactiveTitleForeground = UIManager.getColor( "InternalFrame.inactiveTitleForeground" );
        m_inactiveTitleBackground = UIManager.getColor( "InternalFrame.inactiveTitleBackground" );
    }

    //--------------------------------------------------
    // static variable
    //--------------------------------------------------
    static Class actionListenerClass;

    //--------------------------------------------------
    // static methods
    //--------------------------------------------------
    static Class loadClass(String name) {
        // A missing class is rethrown as NoClassDefFoundError, an Error, so callers need no
        // checked-exception handling.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
