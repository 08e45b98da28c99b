package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.util.mapper.ChannelSuggestionToChannelMentionViewItemMapper;
import co.renmetor.conversation.util.mapper.MentionSuggestionToMentionViewItemMapper;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.emojipicker.repository.EmojisRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds a MentionSuggestionsViewModel. The two mapper sources have different types, so swapping
 * channelSuggestionMapper and mentionSuggestionMapper in any call fails to compile rather than
 * passing one mapper where the other belongs.
 */
public final class MentionSuggestionsViewModel_Factory implements e_2<MentionSuggestionsViewModel> {
  private final i_2<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper;

  private final i_2<ContactRepository> contactRepository;

  private final i_2<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper;

  private final i_2<EmojisRepository> emojisRepository;

  public MentionSuggestionsViewModel_Factory(
      i_2<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper,
      i_2<ContactRepository> contactRepository,
      i_2<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper,
      i_2<EmojisRepository> emojisRepository) {
    this.channelSuggestionMapper = channelSuggestionMapper;
    this.contactRepository = contactRepository;
    this.mentionSuggestionMapper = mentionSuggestionMapper;
    this.emojisRepository = emojisRepository;
  }

  @Override
  public MentionSuggestionsViewModel get() {
    // Resolved left to right on each call, returning a new ViewModel. A throw from an earlier
    // source leaves the later ones unasked.
    return newInstance(channelSuggestionMapper.get(), contactRepository.get(), mentionSuggestionMapper.get(), emojisRepository.get());
  }

  public static MentionSuggestionsViewModel_Factory create(
      i_2<ChannelSuggestionToChannelMentionViewItemMapper> channelSuggestionMapper,
      i_2<ContactRepository> contactRepository,
      i_2<MentionSuggestionToMentionViewItemMapper> mentionSuggestionMapper,
      i_2<EmojisRepository> emojisRepository) {
    return new MentionSuggestionsViewModel_Factory(channelSuggestionMapper, contactRepository, mentionSuggestionMapper, emojisRepository);
  }

  /**
   * Takes values that are already resolved. The argument order must match the
   * MentionSuggestionsViewModel constructor.
   */
  public static MentionSuggestionsViewModel newInstance(
      ChannelSuggestionToChannelMentionViewItemMapper channelSuggestionMapper,
      ContactRepository contactRepository,
      MentionSuggestionToMentionViewItemMapper mentionSuggestionMapper,
      EmojisRepository emojisRepository) {
    return new MentionSuggestionsViewModel(channelSuggestionMapper, contactRepository, mentionSuggestionMapper, emojisRepository);
  }
}
